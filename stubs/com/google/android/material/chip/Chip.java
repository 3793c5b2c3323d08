// Stand-in for Material Chip: a TextView on a rounded background whose fill colour, stroke colour and stroke width are kept in public fields.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class Chip extends TextView {
    public int chipBackgroundColorResource;
    public int chipStrokeColorResource;
    public float chipStrokeWidth;
    private final GradientDrawable chipDrawable = new GradientDrawable();

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        chipDrawable.setCornerRadius(1000f);
        setBackground(chipDrawable);
    }

    public void setChipBackgroundColorResource(int colorRes) {
        chipBackgroundColorResource = colorRes;
        // This stub takes a single colour from the resource, so any per-state colours in a
        // colour-state-list resource are lost, whereas Material's Chip applies the whole
        // ColorStateList.
        chipDrawable.setColor(getContext().getColor(colorRes));
    }

    public void setChipStrokeColorResource(int colorRes) {
        chipStrokeColorResource = colorRes;
        updateStroke();
    }

    public void setChipStrokeWidth(float width) {
        chipStrokeWidth = width;
        updateStroke();
    }

    private void updateStroke() {
        int color = chipStrokeColorResource == 0 ? 0 : getContext().getColor(chipStrokeColorResource);
        chipDrawable.setStroke(Math.round(chipStrokeWidth), color);
    }
}
