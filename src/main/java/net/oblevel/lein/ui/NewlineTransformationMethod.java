/*
 * Displays each carriage return as a line feed, so text broken with \r shows on separate lines.
 * The underlying text is left unchanged.
 */
package net.oblevel.lein.ui;

import android.text.method.ReplacementTransformationMethod;

public final class NewlineTransformationMethod extends ReplacementTransformationMethod {

    @Override
    protected final char[] getOriginal() {
        return new char[]{'\r'};
    }

    @Override
    protected final char[] getReplacement() {
        return new char[]{'\n'};
    }

}
