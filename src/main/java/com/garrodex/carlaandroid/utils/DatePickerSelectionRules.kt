package com.garrodex.carlaandroid.utils

import com.garrodex.carlaandroid.databinding.FragmentDatePickerBinding
import com.garrodex.carlaandroid.ui.loc_date_time.DatePickerViewModel
import java.util.Date

class DatePickerSelectionRules {
    companion object {
        /**
         * Turns a tap into a pickup/drop-off pair, always ordered earlier then later. The picker
         * is cleared first and the range redrawn from scratch.
         */
        fun selectChangeListener(binding:FragmentDatePickerBinding,viewModel: DatePickerViewModel,dates:List<Date>,date:Date){
            binding.datePicker.clearSelectedDates()
            when {
                dates.isEmpty() -> {//ilk defa tarih seçildiğinde
                    binding.datePicker.selectDate(date)
                    viewModel.pickupDate.value=date
                    viewModel.dropOffDate.value=null
                }
                // Tapping the only selected date again deselects it and clears both view model
                // dates.
                dates.size == 1 && dates[0] == date -> {//aynı tarıhe bastığımızda seçimi çıkarsın
                    binding.datePicker.clearSelectedDates()
                    viewModel.pickupDate.value=null
                    viewModel.dropOffDate.value=null


                }
                // With one date already chosen, a later tap becomes the drop-off date.
                dates.size == 1 && date > dates.first() -> {//ilk seçilmiş tarihten sonraki bir tarihe tıkladığında ikinci alanı ona göre dolduracak
                    binding.datePicker.selectDate(dates.first())
                    binding.datePicker.selectDate(date)
                    viewModel.pickupDate.value=dates.first()
                    viewModel.dropOffDate.value=date
                }
                // An earlier tap becomes the pickup date and the existing date moves to drop-off,
                // so pickup never falls after drop-off.
                dates.size == 1 && date < dates.first() -> {//ilk seçilmiş tarihten önceki bir tarihi seçtiğimiz durumda mantığa uygun sıralama yapacak
                    binding.datePicker.selectDate(date)
                    binding.datePicker.selectDate(dates.last())
                    viewModel.pickupDate.value=date
                    viewModel.dropOffDate.value=dates.last()
                }
                else -> {//hepsi false ise, ilk defa tarih doldurma kuralıyla aynı şekilde çalışacaktır.
                    binding.datePicker.selectDate(date)
                    viewModel.pickupDate.value=date
                    viewModel.dropOffDate.value=null
                }
            }
        }
    }
}
