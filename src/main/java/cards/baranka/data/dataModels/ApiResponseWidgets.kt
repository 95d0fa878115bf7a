/*
 * Declares response model classes with no properties, two of them nested inside
 * ApiResponseWidgets.
 */
package cards.baranka.data.dataModels

class ApiResponseWidgets {
    class DriverCardRes
    class Widgets
}

class BalanceRes

class TicketDescriptionRes
