package app.binding.mapper;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the view module, which declares no layouts of its own. */
public class ViewBinderMapper extends EmptyBinderMapper {
}
