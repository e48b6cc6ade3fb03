package com.app.tripitacaandroidapplication.network.data.remote.dto.withdraw_cash

/**
 * The wallet's withdraw reply is the one WithdrawResponseDto of the dto package.
 */
typealias WithdrawResponseDto = com.app.tripitacaandroidapplication.network.data.remote.dto.WithdrawResponseDto
