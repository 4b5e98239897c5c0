package jp.co.cyvatro.sbikabu.view.theme_investment.input
