package app.binding.kit.generated;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the kit generated module, which declares no layouts of its own. */
public class LayoutBinderMapper extends EmptyBinderMapper {
}
