package androidx.databinding;

/**
 * Hand-written stand-in for the class AGP's data binding compiler generates in every app.
 * DataBindingUtil does {@code new androidx.databinding.DataBinderMapperImpl()} (package-private ctor is fine),
 * so the app must provide it: a MergedDataBinderMapper that registers the app's own mapper
 * (which in turn pulls in the adapters' mapper through collectDependencies()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorlerel.DataBinderMapperImpl());
    }
}
