package app.kit.ui.components.library;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the ui components library module, which declares no layouts of its own. */
public class LibraryBinderMapper extends EmptyBinderMapper {
}
