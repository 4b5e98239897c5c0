package jp.co.cyvatro.sbikabu.view.setting
