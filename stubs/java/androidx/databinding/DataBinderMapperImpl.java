// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not
// served: the app-wide mapper that the data-binding compiler writes for an application module.
package androidx.databinding;

/**
 * The app's own mapper and, through its collectDependencies, the mappers of the libraries it
 * uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.gartelor.ahasolar.DataBinderMapperImpl());
    }
}
