package app.databinding.home;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the module that app.databinding.mapper.LayoutBinderMapper depends on; the module declares no layouts of its own. */
public class AppDataBinderMapper extends EmptyBinderMapper {
}
