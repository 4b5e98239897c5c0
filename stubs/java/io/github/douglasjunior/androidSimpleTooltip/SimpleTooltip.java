/*
 * Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (android-simple-tooltip),
 * because the registry does not serve it. Written from corelib/ui/ExternalLibraryToolTip: a
 * PopupWindow holding the given content view (its text view gets the text) with an arrow towards the
 * anchor, shown below it (Gravity.BOTTOM) or above it (any other gravity).
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final PopupWindow popup;
    private final View anchor;
    private final boolean below;
    private final int margin;

    private SimpleTooltip(final Builder b) {
        anchor = b.anchorView;
        below = b.gravity == Gravity.BOTTOM;
        margin = (int) b.margin;
        TextView text = b.contentView.findViewById(b.textViewId);
        text.setText(b.text);
        if (b.maxWidth > 0) text.setMaxWidth((int) b.maxWidth);
        LinearLayout box = new LinearLayout(b.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        View arrow = b.showArrow ? new Arrow(b.context, b.arrowColor, below) : null;
        if (arrow != null && below) box.addView(arrow, (int) b.arrowWidth, (int) b.arrowHeight);
        box.addView(b.contentView);
        if (arrow != null && !below) box.addView(arrow, (int) b.arrowWidth, (int) b.arrowHeight);
        popup = new PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, b.focusable);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(b.dismissOnOutsideTouch);
        if (Build.VERSION.SDK_INT >= 29) popup.setTouchModal(b.modal);
        if (b.dismissOnInsideTouch) box.setOnClickListener(v -> dismiss());
        popup.setOnDismissListener(() -> {
            if (b.onDismissListener != null) b.onDismissListener.onDismiss(SimpleTooltip.this);
        });
    }

    public void show() {
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int yoff = below ? margin : -(anchor.getHeight() + content.getMeasuredHeight() + margin);
        popup.showAsDropDown(anchor, (anchor.getWidth() - content.getMeasuredWidth()) / 2, yoff);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (popup.isShowing()) popup.dismiss();
    }

    private static final class Arrow extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean up;

        Arrow(Context context, int color, boolean up) {
            super(context);
            paint.setColor(color);
            this.up = up;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight();
            Path p = new Path();
            p.moveTo(0, up ? h : 0);
            p.lineTo(w / 2, up ? 0 : h);
            p.lineTo(w, up ? h : 0);
            p.close();
            canvas.drawPath(p, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView, contentView;
        private int textViewId, gravity = Gravity.BOTTOM, arrowColor;
        private CharSequence text = "";
        private boolean dismissOnOutsideTouch = true, dismissOnInsideTouch = true, focusable, modal, showArrow = true;
        /**
         * These sizes default to 0 here, so an arrow whose width and height are not set has no
         * size; the library fills unset sizes from its own dimension resources.
         */
        private float maxWidth, arrowWidth, arrowHeight, margin;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) { this.anchorView = anchorView; return this; }
        public Builder text(CharSequence text) { this.text = text; return this; }
        /**
         * Gravity.START and END, which the library uses to place the tooltip beside the anchor,
         * here put it above the anchor like any gravity other than BOTTOM.
         */
        public Builder gravity(int gravity) { this.gravity = gravity; return this; }
        public Builder dismissOnOutsideTouch(boolean v) { this.dismissOnOutsideTouch = v; return this; }
        public Builder dismissOnInsideTouch(boolean v) { this.dismissOnInsideTouch = v; return this; }
        public Builder focusable(boolean v) { this.focusable = v; return this; }
        public Builder modal(boolean v) { this.modal = v; return this; }
        public Builder maxWidth(float v) { this.maxWidth = v; return this; }
        public Builder showArrow(boolean v) { this.showArrow = v; return this; }
        public Builder arrowWidth(float v) { this.arrowWidth = v; return this; }
        public Builder arrowHeight(float v) { this.arrowHeight = v; return this; }
        public Builder margin(float v) { this.margin = v; return this; }
        public Builder arrowColor(int v) { this.arrowColor = v; return this; }
        public Builder contentView(View contentView, int textViewId) { this.contentView = contentView; this.textViewId = textViewId; return this; }
        public Builder onDismissListener(OnDismissListener l) { this.onDismissListener = l; return this; }

        public SimpleTooltip build() {
            if (anchorView == null || contentView == null) throw new IllegalArgumentException("anchorView and contentView are required");
            return new SimpleTooltip(this);
        }
    }
}
