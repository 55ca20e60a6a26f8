// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates
// for each app. This project declares no instance binding adapters, so it has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
