package app.binding.kit.view;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the kit view module, which declares no layouts of its own. */
public class ViewBinderMapper extends EmptyBinderMapper {
}
