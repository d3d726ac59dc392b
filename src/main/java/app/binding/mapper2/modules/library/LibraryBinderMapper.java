package app.binding.mapper2.modules.library;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of a module that app.databinding.generated3.AppDataBinderMapper depends on, which declares no layouts of its own. */
public class LibraryBinderMapper extends EmptyBinderMapper {
}
