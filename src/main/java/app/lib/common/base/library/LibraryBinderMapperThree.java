package app.lib.common.base.library;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the common library module, which declares no layouts of its own. */
public class LibraryBinderMapperThree extends EmptyBinderMapper {
}
