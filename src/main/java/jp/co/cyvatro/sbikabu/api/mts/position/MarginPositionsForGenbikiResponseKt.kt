package jp.co.cyvatro.sbikabu.api.mts.position
