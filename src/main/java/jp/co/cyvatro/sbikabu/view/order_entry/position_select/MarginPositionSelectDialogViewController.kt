package jp.co.cyvatro.sbikabu.view.order_entry.position_select
