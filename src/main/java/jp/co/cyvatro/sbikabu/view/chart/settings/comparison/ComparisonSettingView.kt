package jp.co.cyvatro.sbikabu.view.chart.settings.comparison
