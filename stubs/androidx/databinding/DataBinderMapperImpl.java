// Stand-in for androidx.databinding.DataBinderMapperImpl, the root mapper the data-binding compiler
// generates in the app and DataBindingUtil loads. It registers the module mappers by name: the app
// mapper, whose dependencies bring in dashboard, theme, com.evdelio and the base adapters, and the
// dashboard and theme mappers, which stand in while the app mapper is not in the build. A name
// whose class is absent is skipped; a mapper already added through a dependency is not added again.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String[] MODULE_MAPPERS = {
        "com.evdelio.app.DataBinderMapperImpl",
        "com.evdelio.dashboard.DataBinderMapperImpl",
        "com.evdelio.theme.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // that module's bindings are not in this build
            }
        }
    }
}
