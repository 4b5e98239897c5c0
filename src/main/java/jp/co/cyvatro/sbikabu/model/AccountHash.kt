/*
 * Derives two SHA-256 digests from a branch code and account number: id hashes them joined by a
 * dash, and value hashes id with the joined hashes list appended. Both are recomputed on each
 * read.
 */
package jp.co.cyvatro.sbikabu.model

import corelib.ios.sha256

class AccountHash{
    private val hashes = listOf<String>("SALT_PART_1", "SALT_PART_2", "SALT_PART_3", "SALT_PART_4")
    val id: String
        get(){
            val raw = butenCode + "-" + accountNumber
            return raw.sha256()
        }
    val value: String
        get(){
            return makeHash(id)
        }

    var butenCode = ""
    var accountNumber = ""

    constructor(butenCode: String?, accountNumber: String?){
        // A null input is stored as empty, so the getters never see null.
        this.butenCode = butenCode?:""
        this.accountNumber = accountNumber?:""
    }

    private fun makeHash(id: String): String{
        // The salt is the concatenation of all hash parts
        val salt = hashes.reduce{acc, s -> acc + s }
        val raw = id + salt
        return raw.sha256()
    }
}
