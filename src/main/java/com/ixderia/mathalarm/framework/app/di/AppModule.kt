/*
 * Tells Hilt how to build the app's object graph in the singleton component. It starts with the
 * Room database, then builds the DAO, mapper, data source and repository on top of it, followed by
 * the scheduling and notification interactors, the permission and version helpers, and finally the
 * Usecases bundle that the receiver and view models take. Every provider here except the database
 * is unscoped and builds a new object on each request, yet all of those objects reach the one
 * database.
 */
package com.ixderia.mathalarm.framework.app.di

import android.content.Context
import androidx.room.Room
import com.ixderia.mathalarm.data.AlarmRepository
import com.ixderia.mathalarm.framework.RoomAlarmDataSource
import com.ixderia.mathalarm.framework.Usecases
import com.ixderia.mathalarm.framework.app.permission.AlarmPermission
import com.ixderia.mathalarm.framework.app.permission.AndroidVersion
import com.ixderia.mathalarm.framework.database.AlarmDao
import com.ixderia.mathalarm.framework.database.AlarmDatabase
import com.ixderia.mathalarm.framework.database.AlarmMapper
import com.ixderia.mathalarm.interactors.AlarmInteractor
import com.ixderia.mathalarm.interactors.AudioPlayer
import com.ixderia.mathalarm.interactors.NotificationInteractor
import com.ixderia.mathalarm.notification.AlarmNotificationScheduler
import com.ixderia.mathalarm.notification.MathAlarmNotification
import com.ixderia.mathalarm.notification.MathAlarmNotificationChannel
import com.ixderia.mathalarm.presentation.appsettings.AppThemeOptionsMapper
import com.ixderia.mathalarm.provider.CalendarProvider
import com.ixderia.mathalarm.provider.CalendarProviderImpl
import com.ixderia.mathalarm.usecases.AddAlarm
import com.ixderia.mathalarm.usecases.CancelAlarm
import com.ixderia.mathalarm.usecases.ClearAlarms
import com.ixderia.mathalarm.usecases.DeleteAlarm
import com.ixderia.mathalarm.usecases.FindAlarm
import com.ixderia.mathalarm.usecases.GetSavedAlarms
import com.ixderia.mathalarm.usecases.RescheduleFutureAlarms
import com.ixderia.mathalarm.usecases.ScheduleAlarm
import com.ixderia.mathalarm.usecases.ScheduleNextAlarm
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Compiled by Kotlin before Dagger runs, so Dagger writes no factory for it: each provide method
 * has its AppModule_*Factory beside this file.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AlarmDatabase =
        Room.databaseBuilder(context, AlarmDatabase::class.java, AlarmDatabase.DATABASE_NAME).build()

    /**
     * The DAO is read off the scoped database, so every DAO works against the same database.
     */
    @Provides
    fun provideAlarmDao(database: AlarmDatabase): AlarmDao = database.alarmDao()

    @Provides
    fun provideAlarmMapper(): AlarmMapper = AlarmMapper()

    @Provides
    fun provideDataSource(alarmDao: AlarmDao, mapper: AlarmMapper): RoomAlarmDataSource =
        RoomAlarmDataSource(alarmDao, mapper)

    @Provides
    fun provideRepository(alarmDataSource: RoomAlarmDataSource): AlarmRepository =
        AlarmRepository(alarmDataSource)

    @Provides
    fun provideAlarmInteractor(alarmManager: AlarmNotificationScheduler): AlarmInteractor =
        AlarmInteractor(alarmManager)

    @Provides
    fun provideAlarmNotificationChannel(@ApplicationContext context: Context): MathAlarmNotificationChannel =
        MathAlarmNotificationChannel(context)

    @Provides
    fun provideAlarmNotification(
        @ApplicationContext context: Context,
        channel: MathAlarmNotificationChannel,
        player: AudioPlayer
    ): MathAlarmNotification = MathAlarmNotification(context, channel, player)

    @Provides
    fun provideNotificationInteractor(alarmNotification: MathAlarmNotification): NotificationInteractor =
        NotificationInteractor(alarmNotification)

    /**
     * AndroidVersion comes from provideAndroidVersion below.
     */
    @Provides
    fun provideAlarmPermission(
        @ApplicationContext context: Context,
        androidVersion: AndroidVersion
    ): AlarmPermission = AlarmPermission(context, androidVersion)

    @Provides
    fun provideAndroidVersion(): AndroidVersion = AndroidVersion()

    /**
     * Binds the CalendarProvider interface to its implementation; callers ask only for the
     * interface.
     */
    @Provides
    fun provideCalenderProvider(): CalendarProvider = CalendarProviderImpl()

    @Provides
    fun provideScheduleNextAlarm(interactor: AlarmInteractor): ScheduleNextAlarm =
        ScheduleNextAlarm(interactor)

    /**
     * Builds each use case inline from this call's single repository and alarm interactor, so all
     * use cases inside one Usecases share those two instances. The method is unscoped, so each
     * injection gets a fresh Usecases.
     */
    @Provides
    fun provideInteractors(
        repository: AlarmRepository,
        alarmInteractor: AlarmInteractor,
        notificationInteractor: NotificationInteractor,
        calendarProvider: CalendarProvider,
        scheduleNextAlarm: ScheduleNextAlarm
    ): Usecases = Usecases(
        addAlarm = AddAlarm(repository),
        cancelAlarm = CancelAlarm(alarmInteractor),
        clearAlarms = ClearAlarms(repository, alarmInteractor),
        deleteAlarm = DeleteAlarm(repository, alarmInteractor),
        findAlarm = FindAlarm(repository),
        getSavedAlarms = GetSavedAlarms(repository),
        rescheduleFutureAlarms = RescheduleFutureAlarms(repository, alarmInteractor),
        scheduleAlarm = ScheduleAlarm(repository, alarmInteractor),
        scheduleNextAlarm = scheduleNextAlarm,
        alarmInteractor = alarmInteractor,
        notificationInteractor = notificationInteractor,
        calendarProvider = calendarProvider
    )

    /**
     * MainActivity injects this mapper to turn the stored theme string into an option and back
     * again.
     */
    @Provides
    fun provideThemeMapper(): AppThemeOptionsMapper = AppThemeOptionsMapper()
}
