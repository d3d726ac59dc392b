package app.databinding.feature.mapper.secondary;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the secondary feature module, which declares no layouts of its own. */
public class SecondaryBinderMapper extends EmptyBinderMapper {
}
