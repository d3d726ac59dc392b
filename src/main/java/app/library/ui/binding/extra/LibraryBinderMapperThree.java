package app.library.ui.binding.extra;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of a module that app.databinding.generated.LayoutBinderMapper depends on, which declares no layouts of its own. */
public class LibraryBinderMapperThree extends EmptyBinderMapper {
}
