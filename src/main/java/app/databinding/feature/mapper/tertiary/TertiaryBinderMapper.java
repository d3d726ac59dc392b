package app.databinding.feature.mapper.tertiary;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the tertiary feature module, which declares no layouts of its own. */
public class TertiaryBinderMapper extends EmptyBinderMapper {
}
