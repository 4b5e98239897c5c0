/*
 * Initializes Realm with the application instance and, after a failure, rebuilds the default Realm
 * from scratch. initRealmConfig records a failed init in the shared realmInitError flag instead of
 * throwing. reInit closes and clears the AppSetting and BoardSetting stores, then deletes the
 * default Realm through Realm's API. If that deletion did not succeed, it removes the
 * default.realm files by hand, and then it initializes again.
 */
package corelib.util

import io.realm.Realm
import io.realm.RealmConfiguration

import java.io.File

import jp.co.cyvatro.sbikabu.SBIKabuApplication
import jp.co.cyvatro.sbikabu.model.AppSetting
import jp.co.cyvatro.sbikabu.model.BoardSetting

class RealmUtils {
    companion object {
        /**
         * Only set to true in this class and never reset to false, so it stays true even after
         * reInit.
         */
        var realmInitError = false
        /**
         * Realmを初期化する. 失敗した場合はrealmInitErrorを立てる
         */
        fun initRealmConfig() {
            try {
                Realm.init(SBIKabuApplication.instance())
            } catch (e: Exception) {
                realmInitError = true
            }
        }

        private fun deleteRealm() {
            var deleteProcStatus = false
            try {
                // Realm.deleteRealm refuses to delete while instances on the configuration are
                // still open, so both setting stores close their Realm before deletion.
                AppSetting.getInstance().closeRealm()
                BoardSetting.getInstance().closeRealm()
                AppSetting.getInstance().clear()
                BoardSetting.getInstance().clear()
                val mRealmConfiguration: RealmConfiguration? = Realm.getDefaultConfiguration()
                if (mRealmConfiguration != null) {
                    deleteProcStatus = Realm.deleteRealm(mRealmConfiguration)
                }
            } catch (e: Exception) {
                Log.e(this::class.simpleName, "Remove item failed ! Error:", e)
            }
            // The manual fallback runs when there is no default configuration, when deleteRealm
            // returns false, or when any step above threw.
            if (!deleteProcStatus) {
                deleteOldRealm()
            }
        }

        private fun deleteOldRealm() {
            var mFilePath = SBIKabuApplication.instance().filesDir.absolutePath
            // Makes the directory path end with a separator, so "files" becomes "files/" and the
            // Realm file name can be appended directly.
            mFilePath = if (!mFilePath.endsWith(File.separator)) {
                mFilePath + File.separator
            } else mFilePath
            val mRealmFilePath = "${mFilePath}default.realm"
            val mRealmFile = File(mRealmFilePath)
            if (mRealmFile.exists()) {
                try {
                    val lockFilePath = mRealmFilePath + ".lock"
                    val managementDirPath = mRealmFilePath + ".management"
                    val lockFile = File(lockFilePath)
                    val managementDir = File(managementDirPath)
                    val managementFiles = managementDir.listFiles()
                    // Only plain files inside the management directory are deleted here.
                    // File.delete removes a directory only once it is empty, so the directory
                    // itself is deleted last.
                    if (managementFiles != null && managementFiles.isNotEmpty()) {
                        for (c in managementFiles) {
                            if (c.isFile) {
                                val delFilePath = c.path
                                File(delFilePath).delete()
                            }
                        }
                    }
                    mRealmFile.delete()
                    if (lockFile.exists()) {
                        lockFile.delete()
                    }
                    if (managementDir.exists()) {
                        managementDir.delete()
                    }
                } catch (e: Exception) {
                    Log.e(this::class.simpleName, "Delete old realm failed ! Error:", e)
                }
            }
        }

        /**
         * Realmの初期化失敗時に、Realmデータの再作成を実施する
         *
         */
        fun reInit() {
            // Deletion runs before init, so Realm starts again without the old default file.
            deleteRealm()
            initRealmConfig()
        }
    }
}
