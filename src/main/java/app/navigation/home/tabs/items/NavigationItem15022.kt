package app.navigation.home.tabs.items

class NavigationItem15022 : BaseTabItem(15022)
