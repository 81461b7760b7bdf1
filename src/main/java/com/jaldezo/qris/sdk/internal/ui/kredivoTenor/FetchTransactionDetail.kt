/*
 * Fetches a transaction's detail from the Kredivo service by its token.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

internal suspend fun KredivoTenorVm.fetchTransactionDetail(transactionToken: String) =
    kredivoService.getTransactionDetail(transactionToken)
