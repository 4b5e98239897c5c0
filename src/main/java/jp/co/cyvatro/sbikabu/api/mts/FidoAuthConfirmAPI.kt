/*
 * Fills the LoginAPI query with the channel code, type "0", the user name, an empty ACCTNO and
 * PWD, and the txId and actionToken properties.
 */
package jp.co.cyvatro.sbikabu.api.mts

import jp.co.cyvatro.sbikabu.constants.AppConstants

class FidoAuthConfirmAPI : LoginAPI() {
    var txId: String? = null
    var actionToken: String? = null

    /**
     * txId and actionToken must be set before this runs, since their values at that moment are
     * what go into the query.
     */
    override fun prepareRequest() {
        addQuery("KIND", AppConstants.chanelCode)
        addQuery("LTYPE", "0")
        addQuery("UID", userName)
        addQuery("ACCTNO", "")
        addQuery("PWD", "")
        addQuery("TXID", txId)
        addQuery("ACTKN", actionToken)
    }
}
