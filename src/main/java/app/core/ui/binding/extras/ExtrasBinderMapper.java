package app.core.ui.binding.extras;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the ui extras module, which declares no layouts of its own. */
public class ExtrasBinderMapper extends EmptyBinderMapper {
}
