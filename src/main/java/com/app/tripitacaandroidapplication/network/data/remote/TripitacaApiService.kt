package com.app.tripitacaandroidapplication.network.data.remote

/**
 * HTTP method name kept as a shared constant for requests in this file.
 */
private const val DELETE_METHOD = "DELETE"
