/*
 * Stand-in for kr.co.zalvevik.eversafe.messages.MessageConverter (vendor SDK class, not served by any
 * registry), written from its callers (EversafeContext, EversafeNotification,
 * EversafeDashboardActivity). With localLang on, texts follow the device language (Japanese or
 * English); otherwise they are English. Session error and threat texts come from the engine/gateway
 * and are passed on as they are.
 */
package kr.co.zalvevik.eversafe.messages;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import kr.co.zalvevik.eversafe.EversafeThreat;
import kr.co.zalvevik.eversafe.antivirus.EversafeDashboardActivity.ChildPageType;

public final class MessageConverter {
    private final boolean japanese;

    public MessageConverter(Context context, boolean localLang) {
        Locale locale = context.getResources().getConfiguration().locale;
        this.japanese = localLang && locale != null && "ja".equals(locale.getLanguage());
    }

    public String getResourceString(DefaultMessage message) {
        return japanese ? message.japanese : message.english;
    }

    public CharSequence getResourceStringReflectMecro(DefaultMessage message) {
        return getResourceString(message);
    }

    public String convertSessionErrorMessage(String details) {
        return details != null ? details : getResourceString(DefaultMessage.ES_MODULE_ERROR);
    }

    public void convertThreatsMessage(ArrayList<EversafeThreat> threats) {
        // descriptions already come in the text to show
    }

    public String convertAVSubject(ChildPageType type) {
        return type.subject;
    }

    public String convertAVDescription(ChildPageType type) {
        return type.description;
    }
}
