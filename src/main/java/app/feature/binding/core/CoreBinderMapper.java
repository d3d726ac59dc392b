package app.feature.binding.core;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of a module that app.main.lifecycle2.LayoutBinderMapper depends on, which declares no layouts of its own. */
public class CoreBinderMapper extends EmptyBinderMapper {
}
