package app.binding.mapper2.modules.main;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of a module that app.databinding.generated3.AppDataBinderMapper depends on, which declares no layouts of its own. */
public class MainBinderMapper extends EmptyBinderMapper {
}
