/*
 * Creates view controllers by reflection and keeps them in one map for the whole process. The key
 * is the class name plus an optional ".id". get returns the cached instance or creates and stores
 * a new one. getCache only looks up. clear removes every view from MainActivity, empties the map,
 * then runs the completion.
 */
package jp.co.cyvatro.sbikabu.service

import corelib.ios.removeAll

import java.lang.reflect.Constructor

import jp.co.cyvatro.sbikabu.MainActivity
import jp.co.cyvatro.sbikabu.view.BaseViewController

import kotlin.reflect.KClass

object ViewControllerCache {

    // map for cached view controllers.

    private val controllerMap:MutableMap<String, BaseViewController> = mutableMapOf()

    /**
     * 対象がMapになければ, create()で生成する.
     * 生成したものはmapにも登録される.
     */
    fun <T:BaseViewController> get(type: KClass<T>, layoutName:String? = null, id:String? = null, cache:Boolean = true) : T {
        // 型名とIDからキャッシュキーを生成する.
        val key = type.java.name + if(id != null) ".$id" else ""
        // With cache false the lookup is skipped, but the new instance is still stored, replacing
        // the entry under that key. For id "a" the key is the class name followed by ".a".
        var controller = if(cache) controllerMap[key] else null
        if(controller == null) {
            controller = create(type, layoutName, id)
            // 登録
            controllerMap[key] = controller
        }
        return controller as T
    }

    /**
     * Uses the default arguments: no layout, no id, and caching on.
     */
    inline fun <reified T : BaseViewController> get(): T = get(T::class)

    /**
     * View Controllerを生成、初期化する.
     */
    fun <T : BaseViewController> create(
        type: KClass<T>,
        layoutName: String? = null,
        id: String? = null
    ): T {
        // viewcontrollerを生成
        val controller = if(layoutName != null) {
            // A layout name needs a public constructor that takes one String. getConstructor
            // throws if there is none.
            val constructor: Constructor<out BaseViewController> = type.java.getConstructor(String::class.java)
            constructor.newInstance(layoutName)
        } else {
            // Without a layout name, a public no-argument constructor is required.
            type.java.newInstance()
        }
        // IDが指定されていればViewIDを設定する
        if(id != null) {
            controller.viewID = id
        }
        return controller as T
    }

    /**
     * 対象がMapにあるなら取得して返す
     */
    fun <T : BaseViewController> getCache(type: KClass<T>, layoutName:String? = null, id:String? = null) : T? {
        // The layout name is not part of the key, so the same class and id share one entry
        // whatever layout was used.
        val key = type.java.name + if(id != null) ".$id" else ""
        val controller = controllerMap[key]
        // Returns null when nothing is cached under the key.
        return controller as? T
    }

    /**
     * View Controllerキャッシュを全消去
     */
    fun clear(completion: (()->Unit)? = null) {
        // 全画面から削除する。
        MainActivity.getInstance().removeAllViews()

        // キャッシュから削除する。
        controllerMap.removeAll()

        // The completion runs only after both the views and the map have been cleared.
        completion?.invoke()
    }
}
