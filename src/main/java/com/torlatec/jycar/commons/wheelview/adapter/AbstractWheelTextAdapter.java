package com.torlatec.jycar.commons.wheelview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.LogUtils;

/**
 * Abstract wheel adapter for text items.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {

    /**
     * Text view Resource-id.
     */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    /**
     * No resource constant.
     */
    protected static final int NO_RESOURCE = 0;

    /** Default text size */
    public static final int DEFAULT_TEXT_SIZE = 16;

    // Text settings
    private int textSize = DEFAULT_TEXT_SIZE;
    /**
     * Loaded from R.color.text_view_color in the constructor; setTextColor replaces it for views
     * styled after the change.
     */
    private int textColor;

    // Current context
    protected Context context;
    // Layout inflater
    protected LayoutInflater inflater;

    // Items resources
    protected int itemResourceId;
    protected int itemTextResourceId;

    /**
     * Stays NO_RESOURCE until setEmptyItemResource is called, and getView returns null for
     * NO_RESOURCE.
     */
    protected int emptyItemResourceId;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, NO_RESOURCE);
    }

    /**
     * With itemTextResource NO_RESOURCE, the item view itself must be the TextView; otherwise the
     * id is looked up inside the item view.
     */
    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;

        textColor = context.getResources().getColor(R.color.text_view_color);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Gets text color
     * @return the text color
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * Sets text color
     * @param textColor the text color to set
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Gets text size
     * @return the text size
     */
    public int getTextSize() {
        return textSize;
    }

    /**
     * Sets text size
     * @param textSize the text size to set
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Gets resource Id for items views
     * @return Resource Id for items views
     */
    public int getItemResource() {
        return itemResourceId;
    }

    /**
     * Sets resource Id for items views
     * @param itemResourceId the resource Id to set
     */
    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * Gets resource Id for text view in item view
     * @return the item text resource Id
     */
    public int getItemTextResource() {
        return itemTextResourceId;
    }

    /**
     * Sets resource Id for text view in item view
     * @param itemTextResourceId the item text resource Id to set
     */
    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public int getEmptyItemResource() {
        return emptyItemResourceId;
    }

    public void setEmptyItemResource(int emptyItemResourceId) {
        this.emptyItemResourceId = emptyItemResourceId;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range indexes give null instead of a view, so callers must handle a missing item.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A recycled view is reused as it is; only a null convertView gets a fresh view from
        // itemResourceId.
        if (convertView == null) {
            convertView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            CharSequence text = getItemText(index);
            // A null item text is shown as "" so a recycled view never keeps its previous item's
            // text.
            if (text == null) {
                text = "";
            }
            textView.setText(text);
            textView.setTextColor(getTextColor());
            textView.setTextSize(getTextSize());

            // Colour and size are applied to every item, but centring, end ellipsis and a single
            // line only to the built-in TextView; inflated layouts keep their own settings.
            if(itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                configureTextView(textView);
            }
        }
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getView(emptyItemResourceId, parent);
        }

        // Only the built-in TextView is styled; an inflated empty item keeps its layout's look.
        if(emptyItemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
            if(convertView instanceof TextView) {
                configureTextView((TextView) convertView);
            }
        }

        if (convertView != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e("fffff");
                }
            });
        }

        return convertView;
    }

    /**
     * Configures text view. Is called for TEXT_VIEW_ITEM_RESOURCE views.
     * @param textView the text view to be configured
     */
    protected void configureTextView(TextView textView) {
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(textSize);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLines(1);
    }

    /**
     * Uses a fixed size of 20, not the textSize field, so setTextSize does not affect this style.
     */
    protected void configureCurrentTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(20);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setLines(1);
    }

    /**
     * Gets text item
     * @param index the item index
     * @return the item or null
     */
    protected abstract CharSequence getItemText(int index);

    /**
     * Gets text view for specified item view
     * @param view the item view
     * @param textResource the text resource Id
     * @return the text view
     */
    public TextView getTextView(View view, int textResource) {
        // With NO_RESOURCE, a non-TextView view gives null. With an id, a missing view gives null,
        // and a view of another type is reported as IllegalStateException.
        TextView text = null;
        try {
            if (textResource == NO_RESOURCE && view instanceof TextView) {
                text = (TextView) view;
            } else if (textResource != NO_RESOURCE) {
                text = (TextView) view.findViewById(textResource);
            }
        } catch (ClassCastException e) {
            Log.e("AbstractWheelAdapter", "您必须为TextView提供一个资源ID");
            throw new IllegalStateException("AbstractWheelAdapter要求资源ID为TextView", e);
        }
        return text;
    }

    /**
     * Creates a view from resource
     * @param resource the resource Id
     * @param parent the parent view
     * @return the created view
     */
    public View getView(int resource, ViewGroup parent) {
        // NO_RESOURCE gives null, TEXT_VIEW_ITEM_RESOURCE a new TextView, and any other id is
        // inflated without attaching it to parent.
        View view = null;
        switch (resource) {
            case NO_RESOURCE:
                view = null;
                break;

            case TEXT_VIEW_ITEM_RESOURCE:
                TextView textView = new TextView(context);
                // setPadding takes pixels, so this 20 above and below is not scaled by screen
                // density.
                textView.setPadding(0, 20, 0, 20);
                view = textView;
                break;
            default:
                view = inflater.inflate(resource, parent, false);
        }
        return view;
    }
}
