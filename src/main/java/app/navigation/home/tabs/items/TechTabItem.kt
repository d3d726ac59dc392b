package app.navigation.home.tabs.items

class TechTabItem : BaseTabItem(-3)
