// Stand-in for androidx.databinding.ObservableDouble (data-binding runtime AAR, not served here):
// a double holder that notifies its callbacks when the value changes.
package androidx.databinding;

public class ObservableDouble extends BaseObservable {
    private double mValue;

    public ObservableDouble(double value) {
        mValue = value;
    }

    public ObservableDouble() {
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
