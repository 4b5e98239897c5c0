package jp.co.cyvatro.sbikabu.view.watchlist.price_list
