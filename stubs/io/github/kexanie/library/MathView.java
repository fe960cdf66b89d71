package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for io.github.kexanie.library:MathView, a TeX renderer view that no registry serves.
 * It renders nothing: it shows the TeX text it is given as plain text (setText is TextView's).
 */
public class MathView extends TextView {

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
