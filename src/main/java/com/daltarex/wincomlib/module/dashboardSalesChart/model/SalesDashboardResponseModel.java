/*
 * Holds the sales dashboard response that the presenter passes straight to the view: an id plus
 * nine lists of monthly totals, weekly rows and per-transaction-type values. Three nested static
 * classes give the row shapes. The monthly and weekly shapes are each reused for the sales,
 * expense, income and receipt lists. Every value is a String, even where it looks numeric, so
 * callers must parse totals. Getters and setters store and return the list objects themselves, and
 * any list that was never set stays null.
 */
package com.daltarex.wincomlib.module.dashboardSalesChart.model;

import java.util.ArrayList;

public class SalesDashboardResponseModel {

    /**
     * $id is a plain string carried with the response; this model gives it no meaning.
     */
    private String $id;

    /**
     * The field has the same name as the nested class, and so does DashBoardSales; Java keeps them
     * apart, so the name means the field in an expression and the class in a type.
     */
    private ArrayList<MonthlySalesList> MonthlySalesList;

    private ArrayList<DashBoardSales> DashBoardSales;

    /**
     * Expense, income and receipt months reuse the MonthlySalesList row, so a change to that class
     * alters all four monthly lists.
     */
    private ArrayList<MonthlySalesList> MonthlyExpenseList;

    private ArrayList<MonthlySalesList> MonthlyIncomeList;

    /**
     * All four weekly lists share WeeklyList, so its fields serve sales, income, expense and
     * receipt rows alike.
     */
    private ArrayList<WeeklyList> WeeklySalesList;

    private ArrayList<WeeklyList> WeeklyIncomeList;

    private ArrayList<WeeklyList> WeeklyExpenseList;


    private ArrayList<MonthlySalesList> MonthlyReceiptList;

    private ArrayList<WeeklyList> WeeklyReceiptList;

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this model.
     */
    public ArrayList<WeeklyList> getWeeklyReceiptList() {
        return WeeklyReceiptList;
    }

    public void setWeeklyReceiptList(ArrayList<WeeklyList> weeklyReceiptList) {
        WeeklyReceiptList = weeklyReceiptList;
    }


    public ArrayList<WeeklyList> getWeeklySalesList() {
        return WeeklySalesList;
    }

    public void setWeeklySalesList(ArrayList<WeeklyList> weeklySalesList) {
        WeeklySalesList = weeklySalesList;
    }


    public ArrayList<MonthlySalesList> getMonthlyIncomeList() {
        return MonthlyIncomeList;
    }

    public void setMonthlyIncomeList(ArrayList<MonthlySalesList> monthlyIncomeList) {
        MonthlyIncomeList = monthlyIncomeList;
    }

    public ArrayList<DashBoardSales> getDashBoardSales() {
        return DashBoardSales;
    }

    public void setDashBoardSales(ArrayList<DashBoardSales> dashBoardSales) {
        DashBoardSales = dashBoardSales;
    }


    public ArrayList<MonthlySalesList> getMonthlyExpenseList() {
        return MonthlyExpenseList;
    }

    public void setMonthlyExpenseList(ArrayList<MonthlySalesList> monthlyExpenseList) {
        MonthlyExpenseList = monthlyExpenseList;
    }


    public ArrayList<WeeklyList> getWeeklyExpenseList() {
        return WeeklyExpenseList;
    }

    public void setWeeklyExpenseList(ArrayList<WeeklyList> weeklyExpenseList) {
        WeeklyExpenseList = weeklyExpenseList;
    }

    public ArrayList<MonthlySalesList> getMonthlyReceiptList() {
        return MonthlyReceiptList;
    }

    public void setMonthlyReceiptList(ArrayList<MonthlySalesList> monthlyReceiptList) {
        MonthlyReceiptList = monthlyReceiptList;
    }


    public ArrayList<MonthlySalesList> getMonthlySalesList() {
        return MonthlySalesList;
    }

    public void setMonthlySalesList(ArrayList<MonthlySalesList> monthlySalesList) {
        MonthlySalesList = monthlySalesList;
    }


    public ArrayList<WeeklyList> getWeeklyIncomeList() {
        return WeeklyIncomeList;
    }

    public void setWeeklyIncomeList(ArrayList<WeeklyList> weeklyIncomeList) {
        WeeklyIncomeList = weeklyIncomeList;
    }



    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }


    /**
     * One month's row: a month label in MonthNamee and its SubTotal, both as text.
     */
    public static class MonthlySalesList {
        private String $id;
        private String MonthNamee;
        private String SubTotal;

        public String getMonthNamee() {
            return MonthNamee;
        }

        public void setMonthNamee(String monthNamee) {
            MonthNamee = monthNamee;
        }

        public String getSubTotal() {
            return SubTotal;
        }

        public void setSubTotal(String subTotal) {
            SubTotal = subTotal;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }

    /**
     * One value per transaction type and company, kept as text in TranValue.
     */
    public static class DashBoardSales {
        private String $id;
        private String CompanyCode;
        private String TranType;
        private String TranValue;

        public String getTranType() {
            return TranType;
        }

        public void setTranType(String tranType) {
            this.TranType = tranType;
        }

        public String getTranValue() {
            return TranValue;
        }

        public void setTranValue(String tranValue) {
            this.TranValue = tranValue;
        }

        public String getCompanyCode() {
            return CompanyCode;
        }

        public void setCompanyCode(String companyCode) {
            CompanyCode = companyCode;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }


    /**
     * Row shape for every weekly list. It has both the W1 to W3 and Day fields and the week, date
     * and total fields, and nothing here says which of them are filled for a given list.
     */
    public static class WeeklyList {
        private String $id;
        private String W1;
        private String W2;
        private String W3;
        private String Day;

        private String WeekName;
        private String TranDate;
        /**
         * Tax, SubTotal and NetTotal come as separate strings; nothing here computes or checks one
         * from the others.
         */
        private String Tax;
        private String SubTotal;
        private String NetTotal;
        /**
         * YearPart, WeekNo and WeekOrder are text as well, so sorting them as strings puts "10"
         * before "9".
         */
        private String YearPart;
        private String WeekNo;
        private String WeekOrder;

        public String getYearPart() {
            return YearPart;
        }

        public void setYearPart(String yearPart) {
            this.YearPart = yearPart;
        }

        public String getWeekNo() {
            return WeekNo;
        }

        public void setWeekNo(String weekNo) {
            WeekNo = weekNo;
        }

        public String getWeekName() {
            return WeekName;
        }

        public void setWeekName(String weekName) {
            WeekName = weekName;
        }

        public String getTranDate() {
            return TranDate;
        }

        public void setTranDate(String tranDate) {
            TranDate = tranDate;
        }

        public String getWeekOrder() {
            return WeekOrder;
        }

        public void setWeekOrder(String weekOrder) {
            this.WeekOrder = weekOrder;
        }


        public String getTax() {
            return Tax;
        }

        public void setTax(String tax) {
            Tax = tax;
        }

        public String getSubTotal() {
            return SubTotal;
        }

        public void setSubTotal(String subTotal) {
            SubTotal = subTotal;
        }

        public String getNetTotal() {
            return NetTotal;
        }

        public void setNetTotal(String netTotal) {
            NetTotal = netTotal;
        }

        public String getW1() {
            return W1;
        }

        public void setW1(String w1) {
            W1 = w1;
        }

        public String getW2() {
            return W2;
        }

        public void setW2(String w2) {
            W2 = w2;
        }

        public String getW3() {
            return W3;
        }

        public void setW3(String w3) {
            W3 = w3;
        }

        public String getDay() {
            return Day;
        }

        public void setDay(String day) {
            Day = day;
        }

        public String get$id() {
            return $id;
        }

        public void set$id(String $id) {
            this.$id = $id;
        }
    }

}
