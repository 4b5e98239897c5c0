/*
 * Stand-in for kr.co.zalvevik.eversafe.antivirus.VirusEntityArrayAdapter (vendor SDK class, not
 * served by any registry), written from EversafeDashboardActivity: one list row per entity showing
 * its name; with a listener, a tap on the row hands the entity (the row's tag) to it.
 */
package kr.co.zalvevik.eversafe.antivirus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ArrayAdapter;
import android.widget.TextView;

public class VirusEntityArrayAdapter extends ArrayAdapter<VirusEntity> {
    private final View.OnClickListener listener;

    public VirusEntityArrayAdapter(Context context) {
        this(context, null);
    }

    public VirusEntityArrayAdapter(Context context, View.OnClickListener listener) {
        super(context, android.R.layout.simple_list_item_1);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        VirusEntity entity = getItem(position);
        row.setText(entity.getName());
        row.setTag(entity);
        if (listener != null) row.setOnClickListener(listener);
        return row;
    }
}
