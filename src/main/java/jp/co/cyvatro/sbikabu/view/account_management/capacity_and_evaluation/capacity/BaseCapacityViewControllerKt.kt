package jp.co.cyvatro.sbikabu.view.account_management.capacity_and_evaluation.capacity
