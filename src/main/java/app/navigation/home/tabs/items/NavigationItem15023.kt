package app.navigation.home.tabs.items

class NavigationItem15023 : BaseTabItem(15023)
