package androidx.databinding;

/** Binding-adapter component interface that the data binding compiler writes; the app declares no adapters on it. */
public interface DataBindingComponent {
}
