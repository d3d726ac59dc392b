package app.navigation.home.tabs.items

class NavigationItem15021 : BaseTabItem(15021)
