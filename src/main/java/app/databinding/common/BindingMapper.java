package app.databinding.common;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the common module, which declares no layouts of its own. */
public class BindingMapper extends EmptyBinderMapper {
}
