package jp.co.cyvatro.sbikabu.service
