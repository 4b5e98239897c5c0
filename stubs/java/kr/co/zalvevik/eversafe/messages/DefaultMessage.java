/*
 * Stand-in for kr.co.zalvevik.eversafe.messages.DefaultMessage (vendor SDK class, not served by any
 * registry), written from its callers (EversafeContext, EversafeNotification): the SDK's own texts,
 * in English and Japanese (MessageConverter picks one).
 */
package kr.co.zalvevik.eversafe.messages;

public enum DefaultMessage {
    ES_TOAST("This app is protected by Eversafe.", "このアプリはEversafeで保護されています。"),
    ES_UNKOWN("An unknown threat was found.", "不明な脅威が検出されました。"),
    ES_MODULE_ERROR("#01-903 Failed to load the security module, Please run the app again.",
            "#01-903 セキュリティモジュールを読み込めませんでした。アプリを再起動してください。"),
    ES_NOTI_TITLE("Eversafe", "Eversafe"),
    ES_NOTI_CONTEXT("Eversafe is protecting this app.", "Eversafeがこのアプリを保護しています。"),
    ES_NOTI_TICKER("Eversafe started.", "Eversafeが起動しました。");

    final String english, japanese;

    DefaultMessage(String english, String japanese) {
        this.english = english;
        this.japanese = japanese;
    }
}
