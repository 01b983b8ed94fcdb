/*
 * Text view that chooses a bundled typeface from an integer fontType attribute in its XML. The
 * typeface comes from FontTypeManager's static getters, so every view asking for the same weight
 * shares one loaded Typeface.
 */
package me.torvarex.base.customview.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import me.torvarex.base.R;

public class FontTextView extends AppCompatTextView {

    /**
     * Only the inflation constructor exists, so the view has to be created with an AttributeSet,
     * normally from a layout file.
     */
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        if (null != attributesArray) {
            // The attribute defaults to 0 when absent, and 0 falls through to the default branch,
            // which keeps the theme's typeface.
            int fontType = attributesArray.getInt(R.styleable.FontTextView_fontType, 0);
            // The mapping is 1 medium, 2 regular, 3 bold and 4 black. Other values are ignored.
            switch (fontType){
                case 1:
                    this.setTypeface(FontTypeManager.getPingFangMedium(context.getAssets()));
                    break;
                case 2:
                    this.setTypeface(FontTypeManager.getPingFangRegular(context.getAssets()));
                    break;
                case 3:
                    this.setTypeface(FontTypeManager.getPingFangBold(context.getAssets()));
                    break;
                case 4:
                    this.setTypeface(FontTypeManager.getPingFangBlack(context.getAssets()));
                    break;
                default:
                    break;
            }
            // The TypedArray is recycled only after the value has been read and applied.
            attributesArray.recycle();
        }
    }

}
