package jp.co.cyvatro.sbikabu.view.order_inquiry.order_detail
