package app.navigation.home.tabs.items

class AdditionalTabItem : BaseTabItem(-17)
