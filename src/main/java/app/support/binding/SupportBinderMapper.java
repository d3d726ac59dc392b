package app.support.binding;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the support module, which declares no layouts of its own. */
public class SupportBinderMapper extends EmptyBinderMapper {
}
