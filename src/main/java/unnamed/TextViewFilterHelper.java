/*
 * Keeps a TextView's transformation method and input filters in step with the enabled flag. When
 * enabled it adds this helper's TextViewInputFilter and a WrappingTransformation, and when
 * disabled it removes them. setEnabled stores the flag, updates the transformation method, then
 * rebuilds the filter array through getFilters. refresh(true) redoes only the transformation step.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewFilterHelper extends TextViewHelperBase {
    public final TextView textView;
    public final TextViewInputFilter filter;
    public boolean enabled;

    public TextViewFilterHelper(TextView textView) {
        super(0);
        this.textView = textView;
        // Starts enabled, but nothing is applied to the TextView until setEnabled or refresh(true)
        // is called.
        this.enabled = true;
        this.filter = new TextViewInputFilter(textView);
    }

    public final void updateTransformationMethod() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        boolean enabled = this.enabled;
        if (enabled) {
            // A password transformation is never wrapped, and an existing wrapper is not wrapped
            // again, so repeated calls don't stack wrappers.
            if (!(transformationMethod instanceof WrappingTransformation) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new WrappingTransformation(transformationMethod);
            }
        } else if (transformationMethod instanceof WrappingTransformation) {
            // Disabling puts back the transformation that the wrapper holds.
            transformationMethod = ((WrappingTransformation) transformationMethod).original;
        }
        textView.setTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        boolean enabled = this.enabled;
        TextViewInputFilter ownFilter = this.filter;
        if (enabled) {
            // If this helper's own filter is already present, the array is returned as is, so the
            // filter is never added twice.
            for (InputFilter inputFilter : inputFilterArr) {
                if (inputFilter == ownFilter) {
                    return inputFilterArr;
                }
            }
            // Otherwise the filter is appended at the end: two existing filters give a new array
            // of three, with ours at index 2.
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
            System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, inputFilterArr.length);
            inputFilterArr2[inputFilterArr.length] = ownFilter;
            return inputFilterArr2;
        }
        // When disabled, every TextViewInputFilter is removed, not just this helper's, and the
        // sparse array records their positions. Example: [A, T1, B, T2], with T1 and T2 being
        // TextViewInputFilters, gives [A, B].
        SparseArray sparseArray = new SparseArray(1);
        for (int i = 0; i < inputFilterArr.length; i++) {
            InputFilter inputFilter2 = inputFilterArr[i];
            if (inputFilter2 instanceof TextViewInputFilter) {
                sparseArray.put(i, inputFilter2);
            }
        }
        // With nothing to remove, the original array is returned, not a copy.
        if (sparseArray.size() == 0) {
            return inputFilterArr;
        }
        int length = inputFilterArr.length;
        InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length - sparseArray.size()];
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            if (sparseArray.indexOfKey(i3) < 0) {
                inputFilterArr3[i2] = inputFilterArr[i3];
                i2++;
            }
        }
        return inputFilterArr3;
    }

    @Override
    public final void refresh(boolean refresh) {
        // A false argument does nothing.
        if (refresh) {
            updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateTransformationMethod();
        TextView textView = this.textView;
        textView.setFilters(getFilters(textView.getFilters()));
    }
}
