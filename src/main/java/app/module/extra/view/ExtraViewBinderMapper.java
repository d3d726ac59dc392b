package app.module.extra.view;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the extra view module, which declares no layouts of its own. */
public class ExtraViewBinderMapper extends EmptyBinderMapper {
}
