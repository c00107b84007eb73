// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not
// served: the app-wide mapper that the data-binding compiler writes for an application module.
package androidx.databinding;

/**
 * The app's own mapper and, through its collectDependencies, the mappers of the libraries it
 * uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /** The mapper of the app module; it is named here, as it is not yet in every build. */
    private static final String APP_MAPPER = "com.gartelor.ahasolar.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor()
                    .newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's binding mapper " + APP_MAPPER
                    + " is not in the build", e);
        }
    }
}
